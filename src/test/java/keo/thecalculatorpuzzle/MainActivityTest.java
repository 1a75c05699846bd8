/*
 * Robolectric runs MainActivity through setup, whose onCreate starts a new game. The test presses
 * a button off the path, checks the hint, undoes the press, then plays the recorded path and
 * expects a solve with one hint.
 */
package keo.thecalculatorpuzzle;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void wrongPressHintBackThenSolve() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainActivity.nf.format(s.seed), a.numView.getText().toString());

        int wrong = 0;
        while (s.op2exe(s.shuf[0][wrong], s.shuf[1][wrong], s.seed) == s.targhist[1]) wrong++;
        a.opButtons[wrong].performClick();
        assertFalse(a.opButtons[wrong].isEnabled());
        a.hintButton.performClick();
        assertEquals("Go back", a.msgView.getText().toString());
        a.backButton.performClick();
        assertEquals(MainActivity.nf.format(s.seed), a.numView.getText().toString());
        assertTrue(a.opButtons[wrong].isEnabled());

        for (int i = 0; i < s.step; i++) {
            int b = 0;
            while (!a.opButtons[b].isEnabled() || s.shuf[0][b] != s.rec[0][i] || s.shuf[1][b] != s.rec[1][i]) b++;
            a.opButtons[b].performClick();
        }
        // The earlier hint still counts; back does not reset it.
        assertEquals("Solved with 1 hints", a.msgView.getText().toString());
        assertEquals(MainActivity.nf.format(s.targ), a.numView.getText().toString());
        assertFalse(s.played);
    }
}
