/*
 * A no-argument callback for the favorites fragment whose type selects one of two actions. Type 0
 * runs the permission flow: it calls the granted action at once when the permission is already
 * held, and otherwise launches the permission request. Any other type stops the swipe-to-refresh
 * spinner. invoke sends both types to runAction and returns Unit.
 */
package app.favorites;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.github.obnevio.simpleweather.databinding.FragmentFavoritesBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FavoritesActionLambda extends Lambda implements Function0 {
    /**
     * 0 selects the permission path; any other value selects the stop-refreshing path.
     */
    public final int type;
    public final FavoritesFragment fragment;

    public FavoritesActionLambda(FavoritesFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        // Both cases call the same method; the real branch on type happens inside runAction.
        switch (type) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public void runAction() {
        ActivityResultLauncher launcher;
        Object viewBinding;
        switch (this.type) {
            case 0:
                PermissionLauncher permissionLauncher = this.fragment.permissionLauncher;
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                permissionLauncher.getClass();
                String permission = permissionLauncher.permission;
                // When the permission is already granted, the request launcher is skipped and the
                // granted action runs synchronously.
                if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.grantedAction.invoke();
                    return;
                }
                launcher = permissionLauncher.request;
                // A null request means the launcher was never assigned, and that is reported as an
                // uninitialized-property error instead of a silent no-op.
                if (launcher != null) {
                    launcher.launch(new String[]{permission});
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("request");
                    throw null;
                }
            default:
                // The binding must exist, so this path only works while the fragment's view is
                // alive; checkNotNull throws otherwise.
                viewBinding = this.fragment.getBinding();
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentFavoritesBinding) viewBinding).swipeRefreshLayout.setRefreshing(false);
                return;
        }
    }
}
