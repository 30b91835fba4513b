/*
 * Robolectric tests that start MainActivity and check the title strip's labels, the starting page,
 * and the list found in the activity: its row count and its first and last rows.
 */
package dk.renmeno.spunsdag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes a fresh activity through create, start and resume and makes it visible, so
     * views can be found and checked with isShown.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Reads the text of the TextView with the given id inside a row; a missing id gives a
     * NullPointerException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProgramAndTilmeldingTabsWithProgrammeFirst() {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Expects the pager's first child to be a title strip whose text views, at page 0, show
        // the current title in child 1 and the next title in child 2.
        ViewGroup strip = (ViewGroup) pager.getChildAt(0);
        assertEquals("Program", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("Tilmelding", ((TextView) strip.getChildAt(2)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.listView).isShown());
    }

    @Test
    public void programListShowsFiveRowsOfTimeAndTopic() {
        ListView list = activity.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        // Five rows means indices 0 to 4, so position 4 below is the last row.
        assertEquals(5, adapter.getCount());
        // A null convertView makes the adapter build a new row view rather than reuse one.
        View first = adapter.getView(0, null, list);
        assertEquals("09.00", text(first, R.id.time_text));
        assertTrue(text(first, R.id.topic_text).contains("velkomst"));
        View last = adapter.getView(4, null, list);
        assertEquals("16.00", text(last, R.id.time_text));
        assertTrue(text(last, R.id.topic_text).startsWith("Afslutning"));
    }
}
