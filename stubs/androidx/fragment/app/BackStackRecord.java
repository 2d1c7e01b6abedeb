// Stand-in for androidx.fragment BackStackRecord: a committed transaction, run forward and, from the
// back stack, in reverse.
package androidx.fragment.app;

import java.util.ArrayList;

final class BackStackRecord extends FragmentTransaction {
    final FragmentManager mManager;
    private boolean mCommitted;
    private boolean mExpanded;

    BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    @Override
    void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != mManager) {
            throw new IllegalStateException("Cannot add Fragment attached to a different FragmentManager. Fragment "
                    + fragment + " is already attached to a FragmentManager.");
        }
        super.doAddOp(containerViewId, fragment, tag, opcmd);
        fragment.mFragmentManager = mManager;
    }

    @Override
    public int commit() {
        return commitInternal(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    @Override
    public void commitNow() {
        if (mAddToBackStack) throw new IllegalStateException("This transaction is already being added to the back stack");
        markCommitted();
        mManager.execSingleAction(this, false);
    }

    private int commitInternal(boolean allowStateLoss) {
        markCommitted();
        mManager.enqueueAction(() -> mManager.executeRecord(this), allowStateLoss);
        // Here the returned id is the back stack's size at commit, so two commits queued before
        // either runs get the same id; androidx hands out rising indices instead.
        return mAddToBackStack ? mManager.mBackStack.size() : -1;
    }

    private void markCommitted() {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
    }

    void bumpBackStackNesting(int amt) {
        // Runs even when mAddToBackStack is false here; androidx returns at once for a transaction
        // not added to the back stack.
        for (Op op : mOps) {
            if (op.mFragment != null) op.mFragment.mBackStackNesting += amt;
        }
    }

    /** Spells replace out as removes and an add, and records the primary navigation fragment it displaces. */
    void expandOps(FragmentManager fm) {
        if (mExpanded) return;
        mExpanded = true;
        ArrayList<Op> expanded = new ArrayList<>();
        ArrayList<Fragment> added = new ArrayList<>(fm.mAdded);
        Fragment primary = fm.mPrimaryNav;
        for (Op op : mOps) {
            Fragment f = op.mFragment;
            switch (op.mCmd) {
                case OP_ADD:
                    added.add(f);
                    expanded.add(op);
                    break;
                case OP_REMOVE:
                    added.remove(f);
                    if (f == primary) {
                        expanded.add(new Op(OP_UNSET_PRIMARY_NAV, f));
                        primary = null;
                    }
                    expanded.add(op);
                    break;
                case OP_REPLACE:
                    boolean alreadyAdded = false;
                    for (int i = added.size() - 1; i >= 0; i--) {
                        Fragment old = added.get(i);
                        if (old.mContainerId != f.mContainerId) continue;
                        if (old == f) {
                            alreadyAdded = true;
                            continue;
                        }
                        if (old == primary) {
                            expanded.add(new Op(OP_UNSET_PRIMARY_NAV, old));
                            primary = null;
                        }
                        expanded.add(new Op(OP_REMOVE, old));
                        added.remove(i);
                    }
                    if (!alreadyAdded) {
                        expanded.add(new Op(OP_ADD, f));
                        added.add(f);
                    }
                    break;
                case OP_SET_PRIMARY_NAV:
                    expanded.add(new Op(OP_UNSET_PRIMARY_NAV, primary));
                    expanded.add(op);
                    primary = f;
                    break;
                default:
                    expanded.add(op);
            }
        }
        mOps = expanded;
    }

    void executeOps() {
        for (Op op : mOps) {
            switch (op.mCmd) {
                case OP_ADD: mManager.addFragment(op.mFragment); break;
                case OP_REMOVE: mManager.removeFragment(op.mFragment); break;
                case OP_HIDE: mManager.showHideFragment(op.mFragment, true); break;
                case OP_SHOW: mManager.showHideFragment(op.mFragment, false); break;
                case OP_SET_PRIMARY_NAV: mManager.setPrimaryNavigationFragment(op.mFragment); break;
                case OP_UNSET_PRIMARY_NAV: mManager.setPrimaryNavigationFragment(null); break;
                default: throw new IllegalArgumentException("Unknown cmd: " + op.mCmd);
            }
        }
    }

    void executePopOps() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            switch (op.mCmd) {
                case OP_ADD: mManager.removeFragment(op.mFragment); break;
                case OP_REMOVE: mManager.addFragment(op.mFragment); break;
                case OP_HIDE: mManager.showHideFragment(op.mFragment, false); break;
                case OP_SHOW: mManager.showHideFragment(op.mFragment, true); break;
                case OP_SET_PRIMARY_NAV: mManager.setPrimaryNavigationFragment(null); break;
                case OP_UNSET_PRIMARY_NAV: mManager.setPrimaryNavigationFragment(op.mFragment); break;
                default: throw new IllegalArgumentException("Unknown cmd: " + op.mCmd);
            }
        }
    }
}
