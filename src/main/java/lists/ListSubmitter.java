/*
 * All three lists arrive in one call, with unchecked element types.
 */
package lists;

import java.util.List;

/**
 * Hands the hourly, daily and warning items of a weather page to their lists.
 */
public interface ListSubmitter {
    void submit(List hourly, List daily, List warnings);
}
