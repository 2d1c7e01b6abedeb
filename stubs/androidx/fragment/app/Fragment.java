// Stand-in for androidx.fragment Fragment: its states are moved by its FragmentManager with the host;
// it has its own lifecycle, view lifecycle, view model store and child fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, ActivityResultCaller {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    int mState = INITIALIZING;
    Bundle mArguments;
    String mTag;
    int mFragmentId;
    int mContainerId;
    boolean mAdded;
    boolean mHidden;
    int mBackStackNesting;
    FragmentManager mFragmentManager;
    FragmentActivity mHost;
    Fragment mParentFragment;
    FragmentManager mChildFragmentManager = new FragmentManager();
    ViewGroup mContainer;
    View mView;
    LayoutInflater mLayoutInflater;
    LifecycleRegistry mLifecycleRegistry;
    FragmentViewLifecycleOwner mViewLifecycleOwner;
    /** The state of the views, kept while the view is gone (e.g. on the back stack) and given back to the next one. */
    SparseArray<Parcelable> mSavedViewState;
    ViewModelStore mViewModelStore;
    private ViewModelProvider.Factory mDefaultFactory;
    private int mContentLayoutId;

    public Fragment() {
        mLifecycleRegistry = new LifecycleRegistry(this);
    }

    public Fragment(int contentLayoutId) {
        this();
        mContentLayoutId = contentLayoutId;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        // The store lives on the fragment here, and initState drops it; androidx keeps it in its
        // FragmentManager's view model, so it survives a configuration change.
        if (mViewModelStore == null) mViewModelStore = new ViewModelStore();
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (mFragmentManager == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        // NewInstanceFactory here; androidx defaults to a SavedStateViewModelFactory, so
        // ViewModels taking a SavedStateHandle in their constructor work there but not with this
        // one.
        if (mDefaultFactory == null) mDefaultFactory = new ViewModelProvider.NewInstanceFactory();
        return mDefaultFactory;
    }

    /** The arguments travel under DEFAULT_ARGS_KEY, so a factory can seed a SavedStateHandle from them. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only DEFAULT_ARGS_KEY is set here; androidx also sets the application,
        // saved-state-registry owner and view-model-store owner keys.
        MutableCreationExtras extras = new MutableCreationExtras();
        if (getArguments() != null) extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getArguments());
        return extras;
    }

    public void setArguments(Bundle args) {
        // No check here; androidx throws IllegalStateException when the fragment is added and its
        // state is already saved.
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return mArguments;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    public final Object getHost() {
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final Fragment requireParentFragment() {
        if (mParentFragment == null) {
            throw new IllegalStateException("Fragment " + this + (getContext() == null
                    ? " is not attached to any Fragment or host" : " is not a child Fragment, it is directly attached to " + getContext()));
        }
        return mParentFragment;
    }

    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mFragmentId;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return mView;
    }

    public final LayoutInflater getLayoutInflater() {
        return mLayoutInflater == null ? performGetLayoutInflater(null) : mLayoutInflater;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mHost == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        }
        // No inflater factory is set here; androidx hooks in the child FragmentManager, so
        // fragment tags in layouts inflate child fragments.
        return mHost.getLayoutInflater().cloneInContext(mHost);
    }

    LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        mLayoutInflater = onGetLayoutInflater(savedInstanceState);
        return mLayoutInflater;
    }

    /** Launches through the host activity, which is looked up when launch is called. */
    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Registration waits for the first launch here, with no check on timing; androidx
        // registers at once and throws when called after onCreate.
        return new ActivityResultLauncher<I>() {
            private FragmentActivity registeredWith;
            private ActivityResultLauncher<I> delegate;

            @Override
            public void launch(I input) {
                if (registeredWith != requireActivity()) {
                    unregister();
                    registeredWith = requireActivity();
                    delegate = registeredWith.registerForActivityResult(contract, callback);
                }
                delegate.launch(input);
            }

            @Override
            public void unregister() {
                if (delegate != null) delegate.unregister();
                delegate = null;
                registeredWith = null;
            }
        };
    }

    public void onAttach(Context context) {
        Activity hostActivity = mHost;
        if (hostActivity != null) onAttach(hostActivity);
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mContentLayoutId != 0 ? inflater.inflate(mContentLayoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    void performAttach() {
        // Overrides are not checked for calling super here; androidx throws
        // SuperNotCalledException when onAttach, onCreate, onStart and the like skip it.
        mChildFragmentManager.attachController(mHost, this);
        mState = ATTACHED;
        onAttach((Context) mHost);
    }

    void performCreate() {
        mState = CREATED;
        // savedInstanceState is always null in this stub, as for onCreateView, onViewCreated and
        // onViewStateRestored; androidx passes the state saved before recreation.
        onCreate(null);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mChildFragmentManager.dispatchCreate();
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        mView = onCreateView(performGetLayoutInflater(null), container, null);
        // No view-tree owners are set on the view here; androidx sets the view lifecycle owner as
        // its ViewTreeLifecycleOwner, ViewModelStoreOwner and SavedStateRegistryOwner.
        if (mView == null) mViewLifecycleOwner = null;
    }

    void performViewCreated() {
        onViewCreated(mView, null);
    }

    void performActivityCreated() {
        mState = VIEW_CREATED;
        if (mView != null && mSavedViewState != null) mView.restoreHierarchyState(mSavedViewState);
        mSavedViewState = null;
        onViewStateRestored(null);
        if (mView != null) mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mChildFragmentManager.dispatchActivityCreated();
    }

    void performStart() {
        mState = STARTED;
        onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mView != null) mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mChildFragmentManager.dispatchStart();
    }

    void performResume() {
        mState = RESUMED;
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mView != null) mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        mChildFragmentManager.dispatchResume();
    }

    void performPause() {
        mChildFragmentManager.dispatchPause();
        if (mView != null) mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = STARTED;
        onPause();
    }

    void performStop() {
        mChildFragmentManager.dispatchStop();
        if (mView != null) mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = VIEW_CREATED;
        onStop();
    }

    void performDestroyView() {
        if (mView != null) {
            mSavedViewState = new SparseArray<>();
            mView.saveHierarchyState(mSavedViewState);
        }
        mChildFragmentManager.dispatchDestroyView();
        if (mView != null) mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = CREATED;
        onDestroyView();
        if (mContainer != null && mView != null) mContainer.removeView(mView);
        mContainer = null;
        mView = null;
        mViewLifecycleOwner = null;
    }

    void performDestroy() {
        mChildFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = ATTACHED;
        onDestroy();
    }

    void performDetach() {
        mState = INITIALIZING;
        onDetach();
        mLayoutInflater = null;
        mHost = null;
        mParentFragment = null;
        mFragmentManager = null;
    }

    /** Makes a removed fragment new again, so that it can be added once more. */
    void initState() {
        mLifecycleRegistry = new LifecycleRegistry(this);
        mChildFragmentManager = new FragmentManager();
        mViewModelStore = null;
        mDefaultFactory = null;
        mAdded = false;
        mHidden = false;
        mBackStackNesting = 0;
        mSavedViewState = null;
        mFragmentId = 0;
        mContainerId = 0;
        mTag = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append("{")
                .append(Integer.toHexString(System.identityHashCode(this))).append("}");
        if (mFragmentId != 0) sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        if (mTag != null) sb.append(" tag=").append(mTag);
        return sb.toString();
    }

    final class FragmentViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return mRegistry;
        }
    }
}
