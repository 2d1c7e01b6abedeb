package diff;

import app.adapter.DiffCallback;

/**
 * The DiffUtil callback of the app's lists; the items must be DiffItems.
 */
public class ItemDiffCallback extends DiffCallback {
}
