/*
 * The tracker's listener side: two methods receive lists of work spec ids as the constraints
 * change.
 */
package workconstraints;

import java.util.List;

/**
 * WorkManager's WorkConstraintsCallback: told which work spec ids have all constraints met, and
 * which lost one.
 */
public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onConstraintsUnmet(List<String> workSpecIds);
}
