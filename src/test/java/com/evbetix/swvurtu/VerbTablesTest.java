/*
 * Drives the Weak_verb and Strong_verb rule screens under Robolectric and checks the verb tables
 * they open. The helpers chain together: buttons gathers every Button in a view tree, tap clicks
 * one by label and returns the intent that was sent, table starts Human_Body from that intent and
 * returns its ListView, and open runs all three on a freshly built screen. The tests check the
 * intent extras, row counts and text, the five row columns, WordAdapter's row recycling and getEng
 * parsing, and the shared typeface.
 */
package com.evbetix.swvurtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerbTablesTest {

    /**
     * Walks the tree depth first in child-index order, so buttons come out in layout order. The
     * same list is filled at every level and returned, so callers pass an empty one.
     */
    static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Taps the rule screen's button with this label and returns the intent that the tap sent. */
    static Intent tap(Activity screen, String label) {
        for (Button button : buttons(screen.findViewById(android.R.id.content), new ArrayList<>())) {
            // getText returns a CharSequence, so it is turned into a String before comparing; the
            // first matching button wins.
            if (label.equals(button.getText().toString())) {
                button.performClick();
                // Robolectric queues each intent passed to startActivity, and this takes the
                // oldest one not yet consumed.
                return shadowOf(screen).getNextStartedActivity();
            }
        }
        // A label that no button carries fails the test here instead of returning null.
        throw new AssertionError("no button " + label);
    }

    /** Starts the verb table that a tap opened and returns its list. */
    static ListView table(Intent intent, String title) {
        // The intent carries the "title" and "index" extras that Human_Body reads, and the title
        // assertion confirms the title extra arrived.
        Human_Body table = Robolectric.buildActivity(Human_Body.class, intent).setup().get();
        assertEquals(title, table.getTitle().toString());
        return table.findViewById(R.id.list);
    }

    /**
     * The label also serves as the expected title, because each button sends its own text as
     * "title" (see weakRuleButtonsOpenTheirRowsInOrder).
     */
    static ListView open(Class<? extends Activity> screen, String label) {
        return table(tap(Robolectric.buildActivity(screen).setup().get(), label), label);
    }

    /**
     * The row's five TextViews in column order: the numbered verb with its meaning, then past,
     * past participle, third-person and -ing forms, as in the "Admit" row below.
     */
    static String[] columns(View row) {
        int[] ids = {R.id.Word_one, R.id.Word_two, R.id.Word_three, R.id.Word_four, R.id.Word_five};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    @Test
    public void weakRuleButtonsOpenTheirRowsInOrder() {
        Weak_verb screen = Robolectric.buildActivity(Weak_verb.class).setup().get();
        List<Button> buttons = buttons(screen.findViewById(android.R.id.content), new ArrayList<>());
        // Button i must send index i, so the buttons' layout order is the row order of
        // WordAdapter's table.
        assertEquals(15, buttons.size());
        for (int row = 0; row < buttons.size(); row++) {
            buttons.get(row).performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Human_Body.class.getName(), intent.getComponent().getClassName());
            assertEquals(buttons.get(row).getText().toString(), intent.getStringExtra("title"));
            // The default of -1 tells a missing extra apart from row 0.
            assertEquals(row, intent.getIntExtra("index", -1));
        }

        ListView rule1 = open(Weak_verb.class, "Weak Verb Rule-1");
        assertEquals(9, rule1.getCount());
        assertTrue(((String) rule1.getItemAtPosition(0)).startsWith("1.Bend:"));
        ListView rule21 = open(Weak_verb.class, "Weak Verb Rule-2.1");
        assertEquals(2, rule21.getCount());
        assertTrue(((String) rule21.getItemAtPosition(0)).startsWith("1.Box:"));
        assertTrue(((String) rule21.getItemAtPosition(1)).startsWith("2.Borrow:"));
        ListView rule13 = open(Weak_verb.class, "Weak Verb Rule-13");
        assertEquals(23, rule13.getCount());
        assertTrue(((String) rule13.getItemAtPosition(22)).startsWith("23.Live:"));
    }

    @Test
    public void strongVerbButtonsOpenRowsZeroAndFifteen() {
        // The heading "(Z)" and a line break sit at the start of this entry's stored text.
        ListView all = open(Strong_verb.class, "Strong and Weak Verb");
        assertEquals(774, all.getCount());
        assertTrue(((String) all.getItemAtPosition(773)).startsWith("(Z)\n774.Zinc:"));
        ListView strong = open(Strong_verb.class, "Strong Verb or Irregular Verbs");
        assertEquals(95, strong.getCount());
        // The printed number belongs to the stored text, not the list position: position 94 reads
        // "96.".
        assertTrue(((String) strong.getItemAtPosition(94)).startsWith("96.Wring:"));
    }

    @Test
    public void tableRowsShowTheFiveColumns() {
        ListView list = open(Weak_verb.class, "Weak Verb Rule-2");
        // ListView has child rows only after layout, which setup() performs.
        assertTrue(list.getChildCount() > 0);
        String[] first = columns(list.getChildAt(0));
        assertEquals("1.Admit:تسلیم", first[0]);
        assertEquals("Admitted", first[1]);
        assertEquals("Admitted", first[2]);
        assertEquals("Admits", first[3]);
        // The trailing space is part of the stored entry.
        assertEquals("Admitting ", first[4]);
    }

    @Test
    public void rowViewsKeepAnEmptyMeaningAndAreRecycled() {
        ListView list = open(Weak_verb.class, "Strong and Weak Verb");
        WordAdapter adapter = (WordAdapter) list.getAdapter();
        // With a null convertView, a new row is inflated; entry 68 has nothing after its first
        // colon, so the meaning part is empty.
        View row = adapter.getView(67, null, list);
        assertEquals("68.Beg:", columns(row)[0]);
        assertEquals("Begged", columns(row)[1]);
        // Passing the row back as convertView returns the same view, refilled for position 1.
        assertSame(row, adapter.getView(1, row, list));
        assertEquals("2.Abstain:پرہیز", columns(row)[0]);
        assertEquals("Abstaining", columns(row)[4]);
    }

    @Test
    public void getEngTakesTheVerbBetweenDotAndColon() {
        WordAdapter adapter = (WordAdapter) open(Weak_verb.class, "Strong and Weak Verb").getAdapter();
        assertEquals("Abide", adapter.getEng(0));
        // Text before the number, such as "(D)", is skipped; only the part between the dot and the
        // first colon is returned.
        assertEquals("Do", adapter.getEng("(D)150.Do:x:Did:Done:Does:Doing"));
        // An entry with no colon throws StringIndexOutOfBoundsException instead of returning a
        // value.
        assertThrows(StringIndexOutOfBoundsException.class, () -> adapter.getEng("1.Abide"));
    }

    @Test
    public void getItemIsTheEntryOfTheSelectedRow() {
        ListView list = open(Weak_verb.class, "Weak Verb Rule-2.1");
        // Each item is the whole colon-separated entry: number and verb, meaning, then the four
        // verb forms.
        assertEquals("2.Borrow:قرضے:Borrowed:Borrowed:Borrows:Borrowing", list.getItemAtPosition(1));
        ListView all = open(Strong_verb.class, "Strong and Weak Verb");
        assertTrue(((String) all.getItemAtPosition(20)).startsWith("21."));
    }

    @Test
    public void textViewsShareTheAssetTypeface() {
        ListView list = open(Weak_verb.class, "Weak Verb Rule-2");
        Typeface font = ((TextView) list.getChildAt(0).findViewById(R.id.Word_one)).getTypeface();
        // The rows use the same Typeface object as a new TextNew, so the font is shared rather
        // than rebuilt for each view.
        assertNotEquals(Typeface.DEFAULT, font);
        assertSame(font, ((TextView) list.getChildAt(1).findViewById(R.id.Word_five)).getTypeface());
        assertSame(font, new TextNew(list.getContext()).getTypeface());
    }
}
