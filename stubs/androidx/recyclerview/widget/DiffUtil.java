// Stand-in for androidx.recyclerview (DiffUtil): a longest-common-subsequence diff of two lists whose
// updates are sent front to back, so each position already counts the updates before it.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public class DiffUtil {
    private DiffUtil() {
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    /** Moves are reported as a removal and an insertion. */
    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        // detectMoves is ignored and onMoved is never sent, while the library, with detectMoves
        // true, reports moved items through onMoved; the table here holds (n+1)×(m+1) ints.
        int n = cb.getOldListSize(), m = cb.getNewListSize();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        ArrayList<int[]> matches = new ArrayList<>();
        for (int i = 0, j = 0; i < n && j < m; ) {
            if (lcs[i][j] == lcs[i + 1][j + 1] + 1 && cb.areItemsTheSame(i, j)) {
                matches.add(new int[]{i++, j++});
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        matches.add(new int[]{n, m});
        return new DiffResult(cb, matches);
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    public static class DiffResult {
        private final Callback mCallback;
        private final ArrayList<int[]> mMatches;

        DiffResult(Callback callback, ArrayList<int[]> matches) {
            mCallback = callback;
            mMatches = matches;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }

        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            int oldPos = -1, newPos = -1;
            for (int k = 0; k < mMatches.size(); k++) {
                int o = mMatches.get(k)[0], n = mMatches.get(k)[1];
                if (o - oldPos > 1) updateCallback.onRemoved(newPos + 1, o - oldPos - 1);
                if (n - newPos > 1) updateCallback.onInserted(newPos + 1, n - newPos - 1);
                if (k < mMatches.size() - 1 && !mCallback.areContentsTheSame(o, n)) {
                    updateCallback.onChanged(n, 1, mCallback.getChangePayload(o, n));
                }
                oldPos = o;
                newPos = n;
            }
        }
    }
}
