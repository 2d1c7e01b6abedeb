package app.weather2;

/**
 * An item of a list whose rows bind through RowViewHolder.
 */
public interface RowItem extends diff.DiffItem {
}
