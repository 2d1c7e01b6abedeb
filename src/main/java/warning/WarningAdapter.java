package warning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import com.github.obnevio.simpleweather.R;

import ia.k_2;

import app.weather2.RainWeather;
import app.weather2.WeatherItem;

import views.WarningView;

public final class WarningAdapter extends ListAdapter {
    public WarningAdapter(u_2 diff) {
        super(diff);
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position) instanceof RainWeather ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WarningViewHolder warningViewHolder = (WarningViewHolder) holder;
        k_2.s(warningViewHolder, "holder");
        Object item = getItem(position);
        k_2.r(item, "getItem(position)");
        WeatherItem weatherItem = (WeatherItem) item;
        ((WarningView) warningViewHolder.itemView.findViewById(R.id.warning_view_item)).bind(weatherItem);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        k_2.s(viewGroup, "parent");
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.warning_rain_item, viewGroup, false);
            k_2.r(inflate, "from(parent.context)\n   \u2026rain_item, parent, false)");
            return new WarningViewHolder(inflate);
        }
        View inflateDefault = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.warning_item, viewGroup, false);
        k_2.r(inflateDefault, "from(parent.context)\n   \u2026ning_item, parent, false)");
        return new WarningViewHolder(inflateDefault);
    }
}
