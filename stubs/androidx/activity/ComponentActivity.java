// Stand-in for androidx.activity ComponentActivity: a lifecycle driven by the activity's own
// callbacks, a view model store kept across recreation, a back dispatcher and activity results.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.HashMap;
import java.util.Map;

public class ComponentActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
        OnBackPressedDispatcherOwner, ActivityResultCaller {
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final Map<Integer, ActivityResultContract<?, ?>> mContracts = new HashMap<>();
    private final Map<Integer, ActivityResultCallback<?>> mCallbacks = new HashMap<>();
    /**
     * Request codes count up from 0x10000 in this stub, while androidx's registry picks them at
     * random above that value.
     */
    private int mNextRequestCode = 0x10000;
    private ViewModelStore mViewModelStore;
    private ViewModelProvider.Factory mDefaultFactory;

    static final class NonConfigurationInstances {
        ViewModelStore viewModelStore;
    }

    public ComponentActivity() {
        // The same points the real runtime reports from: after create/start/resume, before pause/stop/destroy.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity a, Bundle b) { mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }
            @Override public void onActivityPostStarted(Activity a) { mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            @Override public void onActivityPostResumed(Activity a) { mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity a) { mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            @Override public void onActivityPreStopped(Activity a) { mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            @Override public void onActivityPreDestroyed(Activity a) { mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); }
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        mLifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            // The retained store is taken up before onResume drops the last non-configuration instance.
            if (event == Lifecycle.Event.ON_CREATE) getViewModelStore();
            if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations()) getViewModelStore().clear();
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        if (mViewModelStore == null) return null;
        NonConfigurationInstances nci = new NonConfigurationInstances();
        nci.viewModelStore = mViewModelStore;
        return nci;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (mViewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            if (last instanceof NonConfigurationInstances) mViewModelStore = ((NonConfigurationInstances) last).viewModelStore;
            if (mViewModelStore == null) mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This stub defaults to NewInstanceFactory, which needs a no-argument constructor;
        // androidx's ComponentActivity uses SavedStateViewModelFactory, which also builds
        // AndroidViewModel and SavedStateHandle-taking view models.
        if (mDefaultFactory == null) mDefaultFactory = new ViewModelProvider.NewInstanceFactory();
        return mDefaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only DEFAULT_ARGS_KEY is set in this stub; androidx also puts the application, the
        // saved-state registry owner and the view model store owner into the extras.
        MutableCreationExtras extras = new MutableCreationExtras();
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getIntent().getExtras());
        }
        return extras;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Registration is accepted at any lifecycle state in this stub, whereas androidx throws if
        // the activity is already STARTED.
        int requestCode = mNextRequestCode++;
        ActivityResultLauncher<I> launcher = new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                ActivityResultContract.SynchronousResult<O> synchronous = contract.getSynchronousResult(ComponentActivity.this, input);
                if (synchronous != null) {
                    callback.onActivityResult(synchronous.getValue());
                    return;
                }
                Intent intent = contract.createIntent(ComponentActivity.this, input);
                if (RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    requestPermissions(intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
                } else {
                    startActivityForResult(intent, requestCode);
                }
            }

            @Override
            public void unregister() {
                mContracts.remove(requestCode);
                mCallbacks.remove(requestCode);
            }
        };
        mContracts.put(requestCode, contract);
        mCallbacks.put(requestCode, callback);
        return launcher;
    }

    @SuppressWarnings("unchecked")
    private boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultContract<?, Object> contract = (ActivityResultContract<?, Object>) mContracts.get(requestCode);
        ActivityResultCallback<Object> callback = (ActivityResultCallback<Object>) mCallbacks.get(requestCode);
        if (contract == null || callback == null) return false;
        // The result reaches the callback at once whatever the lifecycle state, whereas androidx
        // holds it until the activity is STARTED.
        callback.onActivityResult(contract.parseResult(resultCode, data));
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
