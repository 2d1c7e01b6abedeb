/*
 * Inflates the about screen layout and binds its required child views into holder objects, as a
 * three-argument Kotlin function reference taking an inflater, a parent and an attach flag. The
 * layout is inflated detached and is added to the parent afterwards only when asked. The app bar,
 * the title text and the toolbar are then looked up by ID. If any of them is absent, it throws
 * NullPointerException naming the missing resource; otherwise it returns a ScrollHolder wrapping
 * the root ScrollView and a ToolbarHolder.
 */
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

public final class FragmentAboutInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Single shared instance. The arity, owner class, name and signature are metadata for the
     * function reference and play no part in invoke.
     */
    public static final FragmentAboutInflater INFLATOR = new FragmentAboutInflater(3, ScrollHolder.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/obnevio/simpleweather/databinding/FragmentAboutBinding;", 0);

    public FragmentAboutInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // Unboxing fails with NullPointerException if p2 is null.
        boolean attachToParent = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, so root can be cast and bound below.
        View root = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or addView throws.
            viewGroup.addView(root);
        }
        int appBarId = R.id.appbar_settings;
        // Searches root's descendants for the app bar. Both toolbar lookups below search inside
        // the app bar, so those views must be nested within it.
        View appBar = ViewBindings.findChildViewById(root, appBarId);
        if (appBar == null) {
            String resourceName = root.getResources().getResourceName(appBarId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppBarLayout appBarLayout = (AppBarLayout) appBar;
        // missingId holds whichever lookup is under way. If the title is found but the toolbar is
        // not, it holds toolbar_with_title when the error is thrown.
        int missingId = R.id.toolbar_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(appBar, missingId);
        if (textView != null) {
            missingId = R.id.toolbar_with_title;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(appBar, missingId);
            if (toolbar != null) {
                ToolbarHolder toolbarHolder = new ToolbarHolder(appBarLayout, textView, toolbar);
                // The layout root must be a ScrollView, or this cast throws ClassCastException.
                return new ScrollHolder((ScrollView) root, toolbarHolder);
            }
        }
        // missingId names the toolbar view that was not found
        String resourceName2 = appBar.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
