/*
 * RecyclerView list adapter that shows WeatherItem entries in two layouts. RainWeather items get
 * view type 1 and the rain layout; every other item gets type 0 and the plain warning layout. Both
 * types use WarningViewHolder. Binding finds a WarningView by id inside the item view and hands it
 * the item. Item diffing uses the DiffUtil callback passed to the constructor.
 */
package warning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.github.obnevio.simpleweather.R;

import kotlin.jvm.internal.Intrinsics;

import app.weather2.RainWeather;
import app.weather2.WeatherItem;

import views.WarningView;

public final class WarningAdapter extends ListAdapter {
    public WarningAdapter(DiffUtil.ItemCallback diff) {
        super(diff);
    }

    @Override
    public final int getItemViewType(int position) {
        // The value returned here arrives as viewType in onCreateViewHolder, so the two methods
        // must agree on 1 meaning rain.
        return getItem(position) instanceof RainWeather ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WarningViewHolder warningViewHolder = (WarningViewHolder) holder;
        Intrinsics.checkNotNullParameter(warningViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The cast throws for any item that is not a WeatherItem. Both layouts must contain a
        // WarningView with id warning_view_item, or the bind call below fails.
        WeatherItem weatherItem = (WeatherItem) item;
        ((WarningView) warningViewHolder.itemView.findViewById(R.id.warning_view_item)).bind(weatherItem);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View rainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.warning_rain_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(rainView, "from(parent.context)\n   \u2026rain_item, parent, false)");
            return new WarningViewHolder(rainView);
        }
        // Any viewType other than 1 falls through to the plain warning layout.
        View infoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.warning_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(infoView, "from(parent.context)\n   \u2026ning_item, parent, false)");
        return new WarningViewHolder(infoView);
    }
}
