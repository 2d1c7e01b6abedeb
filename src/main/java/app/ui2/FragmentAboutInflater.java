package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.obnevio.simpleweather.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import views.ScrollHolder;
import views.ToolbarHolder;

/**
 * Three-argument inflate function (inflater, parent, attach flag) that builds the about screen's
 * holder. It fails fast when a required view is missing.
 */
public final class FragmentAboutInflater extends FunctionReferenceImpl implements Function3 {

    public static final FragmentAboutInflater INFLATOR = new FragmentAboutInflater(3, ScrollHolder.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/obnevio/simpleweather/databinding/FragmentAboutBinding;", 0);

    public FragmentAboutInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false so the root view itself is returned. It is attached
        // below only when the flag is set, and then the parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        int i = R.id.appbar_settings;
        View findChildViewById = ViewBindings.findChildViewById(inflate, i);
        if (findChildViewById == null) {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppBarLayout appBarLayout = (AppBarLayout) findChildViewById;
        int i2 = R.id.toolbar_title;
        // The title and the toolbar are searched for inside the app bar, not across the whole
        // layout.
        TextView textView = (TextView) ViewBindings.findChildViewById(findChildViewById, i2);
        if (textView != null) {
            i2 = R.id.toolbar_with_title;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(findChildViewById, i2);
            if (toolbar != null) {
                ToolbarHolder toolbarHolder = new ToolbarHolder(appBarLayout, textView, toolbar);
                // The layout root must be a ScrollView, or this cast throws.
                return new ScrollHolder((ScrollView) inflate, toolbarHolder);
            }
        }
        // i2 names the toolbar view that was not found
        String resourceName2 = findChildViewById.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
