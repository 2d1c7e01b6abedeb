/*
 * Holds three pieces of behaviour to what their callers expect. FileSnapshot.equals must reject a
 * different FileBase subclass. ActionButton must keep its alternate look through saved view state.
 * LoaderManagerImpl must dump its loaders and empty its table when its ViewModelStore is cleared.
 */
package parts

import android.util.SparseArray
import android.os.Parcelable
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import app.file.FileBase
import app.file.FileSnapshot
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.core.presentation.view.ActionButton
import com.github.obnevio.simpleweather.core.presentation.view.anchor
import java.io.PrintWriter
import java.io.StringWriter
import loader.LoaderManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Parts of the app that no screen reaches yet, held to what their callers expect. */
@RunWith(RobolectricTestRunner::class)
class UnreachedPartsTest {
    @Test
    fun aSnapshotIsUnequalToAnotherKindOfFile() {
        // The anonymous FileBase is a different class, so equals must answer false without
        // comparing contents.
        assertFalse(FileSnapshot("a", byteArrayOf(1)).equals(object : FileBase() {}))
    }

    @Test
    fun anActionButtonKeepsItsAltLookAcrossARestore() {
        val context = RuntimeEnvironment.getApplication()
        fun button() = ActionButton(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.actionText, "On").addAttribute(R.attr.actionAltText, "Off").build()).apply { id = 7 }
        val states = SparseArray<Parcelable>()
        // showAltState switches the button to its alternate text, which saveHierarchyState must
        // capture.
        button().apply { showAltState() }.saveHierarchyState(states)
        val restored = button().apply { restoreHierarchyState(states) }
        assertEquals("Off", (restored.binding.anchor.currentView as TextView).text.toString())
    }

    @Test
    fun loadersAreDumpedAndClearedOneByOne() {
        val store = ViewModelStore()
        // The owner throws if its lifecycle is read, so the test fails if dump or clear ever touch
        // the lifecycle.
        val manager = LoaderManagerImpl(object : LifecycleOwner { override val lifecycle get() = throw UnsupportedOperationException() }, store)
        // The loader table is filled by hand as parallel key and value arrays with an explicit
        // size.
        manager.viewModel.loaders.apply { keys[0] = 3; values[0] = "first"; keys[1] = 5; values[1] = "second"; size = 2 }
        val out = StringWriter()
        PrintWriter(out).use { manager.dump("> ", it) }
        // Each loader prints on its own line as #key: value, indented two spaces past the prefix,
        // under a Loaders header.
        assertEquals("> Loaders:\n>   #3: first\n>   #5: second\n", out.toString())
        // Clearing the store clears the manager's ViewModel, which must reset the size to 0 and
        // drop the stored values.
        store.clear()
        assertEquals(0, manager.viewModel.loaders.size)
        assertNull(manager.viewModel.loaders.values[1])
    }
}
