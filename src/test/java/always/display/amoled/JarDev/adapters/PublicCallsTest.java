/*
 * Calls public methods of the adapters and of FontProvider directly, without an activity. It
 * covers font lookups by position, ClockAdapter switching the hand set on a row it has already
 * built, and NotificationItem surviving a Parcel round trip. Fonts are identified by the asset
 * file name that Robolectric's typeface shadow records as the family name.
 */
package always.display.amoled.JarDev.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.classes.FontProvider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    /**
     * Application context shared by every test, used to load assets and build rows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Robolectric's Typeface shadow keeps the asset path a font was created from as its family
     * name, which is the file name checked.
     */
    private static String asset(Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void fontProviderLoadsPositionsZeroToFortyOneAndMonospaceOutsideThem() {
        FontProvider provider = new FontProvider();
        // Positions 0 to 40 each map to an asset named f, digits, then .ttf or .otf.
        for (int position = 0; position <= 40; position++) {
            assertTrue(asset(provider.set_fonts_list(context, position)).matches("f\\d+\\.(ttf|otf)"));
        }
        // The mapping does not follow position order: 0 loads f30, 5 loads f1, 20 loads f18 and 40
        // loads f14.
        assertEquals("f30.ttf", asset(provider.set_fonts_list(context, 0)));
        assertEquals("f1.ttf", asset(provider.set_fonts_list(context, 5)));
        assertEquals("f18.ttf", asset(provider.set_fonts_list(context, 20)));
        assertEquals("f14.ttf", asset(provider.set_fonts_list(context, 40)));
        // 41 returns the platform default typeface, and positions above 41 or below 0 fall back to
        // MONOSPACE.
        assertSame(Typeface.DEFAULT, provider.set_fonts_list(context, 41));
        assertSame(Typeface.MONOSPACE, provider.set_fonts_list(context, 42));
        assertSame(Typeface.MONOSPACE, provider.set_fonts_list(context, -1));
    }

    @Test
    public void fontAdapterLoadsFiveAssetFontsAndMonospaceFromFive() {
        FontAdapter adapter = new FontAdapter(context, 42);
        String[] names = {"cassandra_two.ttf", "ferro_rosso.ttf", "la_flama_espin.ttf", "northwood_high.ttf", "sailor_extra_fancy.ttf"};
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], asset(adapter.set_fonts_list(i)));
        }
        // FontAdapter has asset fonts at positions 0 to 4 and returns MONOSPACE from 5 on.
        assertSame(Typeface.MONOSPACE, adapter.set_fonts_list(5));
        assertSame(Typeface.MONOSPACE, adapter.set_fonts_list(6));
    }

    @Test
    public void clockAdapterPutsHandSetsZeroToThreeOnTheLastRowsClock() {
        ClockAdapter adapter = new ClockAdapter(context, 23);
        // The clock view of row 6 is built once and kept, so set_clocks_list changes what that
        // same view draws next.
        View clock = ((android.view.ViewGroup) adapter.getView(6, null, new ListView(context))).getChildAt(0);
        // Set 4 is expected to draw green_clock, the same dial as set 3.
        String[] dials = {"childe_watch", "spider_watch", "red_clock", "green_clock", "green_clock"};
        for (int set = 0; set < 5; set++) {
            adapter.set_clocks_list(set);
            Canvas canvas = new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
            clock.draw(canvas);
            assertTrue(shadowOf(canvas).getDescription().contains("drawable/" + dials[set] + "\n"));
        }
    }

    @Test
    public void notificationItemComesBackWholeThroughAParcel() {
        NotificationItem item = new NotificationItem();
        item.setName("Lunch at noon?");
        item.setTitle("Ann");
        item.setTime(1700000000000L);
        item.setPakage("com.example.chat");
        item.setIdNoty(42);
        item.setTagNoty("chat");
        item.setKeyNoty("0|com.example.chat|42|chat|10001");
        item.setImaBitmap(new byte[] {1, 2, 3, (byte) 0x89});
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Rewinding to position 0 lets CREATOR read what writeToParcel just wrote.
        parcel.setDataPosition(0);
        NotificationItem copy = (NotificationItem) NotificationItem.CREATOR.createFromParcel(parcel);
        assertEquals("Lunch at noon?", copy.getName());
        assertEquals("Ann", copy.getTitle());
        assertEquals(1700000000000L, copy.getTime());
        assertEquals("com.example.chat", copy.getPakage());
        assertArrayEquals(new byte[] {1, 2, 3, (byte) 0x89}, copy.getImaBitmap());
        Parcel again = Parcel.obtain();
        copy.writeToParcel(again, 0);
        // Writing the copy gives the same bytes as the original, which also covers the id, tag and
        // key fields not asserted one by one.
        assertArrayEquals(parcel.marshall(), again.marshall());
    }
}
