/*
 * A click listener that opens one fixed link with a VIEW intent.
 */
package listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Opens the link in a browser when the view is tapped. Kind 0 is the only kind.
 */
class LinkClickListener(private val kind: Int, private val link: String, private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        // NEW_TASK lets the start succeed when the view's context is not an Activity. Uri.parse
        // does not validate the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Uses the view passed at construction, not the one that was clicked.
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No browser: the tap does nothing.
        }
    }
}
