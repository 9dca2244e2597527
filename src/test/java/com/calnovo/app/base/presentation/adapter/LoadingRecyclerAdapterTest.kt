/*
 * Tests LoadingRecyclerAdapter through a subclass that shows each string in a TextView. show
 * attaches an adapter and tracks its insert and remove notifications in toldCount. rows lays the
 * list out and checks that this count equals itemCount, so a footer added or removed without a
 * matching notification fails the test. The footer is switched on and off for a three-item list,
 * then for an empty one, where setLoading never adds a row.
 */
package com.calnovo.app.base.presentation.adapter

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.app.base.presentation.view.LoadingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadingRecyclerAdapterTest {

    /**
     * The base adapter supplies the loading footer, so this subclass only creates and binds the
     * data rows.
     */
    private class TextAdapter(context: Context, items: MutableList<String>) :
        LoadingRecyclerAdapter<String, TextAdapter.Holder>(context, items) {

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

        override fun onBindDataViewHolder(viewHolder: Holder, position: Int) {
            /**
             * getItem indexes the data list, so it is only called for positions below the data
             * count, never for the footer.
             */
            viewHolder.text.text = getItem(position)
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val recyclerView = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

    /** The row count that the adapter's notifications have told RecyclerView of. */
    private var toldCount = 0

    /**
     * toldCount is seeded from itemCount before the observer is registered, so only later
     * notifications move it.
     */
    private fun show(adapter: TextAdapter) {
        recyclerView.adapter = adapter
        toldCount = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                toldCount += itemCount
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                toldCount -= itemCount
            }
        })
    }

    /** Runs the posted notifications, then a full layout pass, and returns the adapter position of each row. */
    private fun rows(): List<Int> {
        // Adapter notifications may be posted to the main looper, so the looper is idled before
        // the counts are compared.
        shadowOf(Looper.getMainLooper()).idle()
        // A 480 by 800 pixel area is enough to lay out the three rows and the footer, so every
        // adapter position becomes a child.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 480, 800)
        // Ending animations drops children that are only animating out, so a removed footer is not
        // counted as a row.
        recyclerView.itemAnimator?.endAnimations()
        // Example: three items with loading on give itemCount 4, which toldCount matches as 3 plus
        // one insertion.
        assertEquals(recyclerView.adapter!!.itemCount, toldCount)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAdapterPosition(recyclerView.getChildAt(it)) }
    }

    @Test
    fun loadingFooterFollowsTheRowsAndOnlyWithData() {
        activity.setContentView(recyclerView)
        val adapter = TextAdapter(activity, mutableListOf("Spring", "Summer", "Autumn"))
        show(adapter)
        assertEquals(listOf(0, 1, 2), rows())
        assertEquals("Summer", (recyclerView.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())

        adapter.setLoading(true)
        assertEquals(listOf(0, 1, 2, 3), rows())
        // The footer sits right after the data, at position 3 for three items.
        val footer = recyclerView.findViewHolderForAdapterPosition(3)
        assertTrue(footer is LoadingViewHolder)
        assertEquals(View.VISIBLE, footer!!.itemView.visibility)

        adapter.setLoading(false)
        assertEquals(listOf(0, 1, 2), rows())
        assertNull(recyclerView.findViewHolderForAdapterPosition(3))

        // show resets toldCount for the new adapter, and the first adapter's observer no longer
        // affects the count once the adapter is replaced.
        val empty = TextAdapter(activity, mutableListOf())
        show(empty)
        empty.setLoading(true)
        // With no data, setLoading(true) adds no footer, so itemCount stays 0 and no insertion is
        // reported.
        assertEquals(emptyList<Int>(), rows())
        empty.setLoading(false)
        assertEquals(emptyList<Int>(), rows())
        // getIndexOf returns -1 for an item that is not in the list.
        assertEquals(-1, adapter.getIndexOf("Winter"))
    }
}
