/*
 * JUnit checks on the puzzle generator and the operation rules. The first test replays the first
 * s.step columns of s.rec from the seed and checks every intermediate value and the target, and
 * that s.shuf holds the same columns in some order. The second seeds s.rand, runs gameGen 3000
 * times and recomputes the repeat and one-move conditions to compare with s.bad and test1.onemove.
 * The third pins op2exe and op2txt for op codes 1 to 6.
 */
package keo.thecalculatorpuzzle;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

public class GameTest {

    /**
     * Sorting the "op/val" strings makes the comparison ignore column order, e.g. columns (1,3)
     * and (4,-2) give ["1/3", "4/-2"].
     */
    private static String[] columns(int[][] a) {
        String[] out = new String[a[0].length];
        for (int i = 0; i < out.length; i++) out[i] = a[0][i] + "/" + a[1][i];
        Arrays.sort(out);
        return out;
    }

    @Test
    public void setgameMakesAGoodPuzzleThatReplays() {
        game.setgame();
        assertFalse(s.bad);
        assertTrue(s.played);
        assertTrue(s.seed >= 1 && s.seed <= 99);
        double num = s.seed;
        for (int i = 0; i < s.step; i++) {
            assertEquals(s.targhist[i], num, 0);
            num = s.op2exe(s.rec[0][i], s.rec[1][i], num);
        }
        assertEquals(s.targ, num, 0);
        assertArrayEquals(columns(s.rec), columns(s.shuf));
    }

    @Test
    public void badAndOneMoveFlagsMatchThePuzzle() {
        // The fixed seed makes the 3000 runs repeatable; onemove is reset each run because the
        // search only ever sets it true.
        s.rand = new Random(1);
        int bads = 0, ones = 0;
        for (int n = 0; n < 3000; n++) {
            test1.onemove = false;
            game.gameGen();
            boolean repeats = false, one = false;
            for (int i = 1; i <= s.step; i++)
                for (int j = 0; j < i; j++) repeats |= s.targhist[i] == s.targhist[j];
            for (int i = 0; i < s.rec[0].length; i++)
                one |= s.op2exe(s.rec[0][i], s.rec[1][i], s.seed) == s.targ;
            assertEquals(repeats, s.bad);
            assertEquals(one, test1.onemove);
            if (repeats) bads++;
            if (one) ones++;
        }
        // Both outcomes must occur, or the equality checks above would prove nothing.
        assertTrue(bads > 0 && bads < 3000 && ones > 0);
    }

    @Test
    public void opRules() {
        assertEquals(21, s.op2exe(1, 3, 7), 0);
        assertEquals("x 3", s.op2txt(1, 3));
        assertEquals(2.5, s.op2exe(2, 4, 10), 0);
        assertEquals("÷ 4", s.op2txt(2, 4));
        // Op 3 drops the last digit, truncating toward zero: 123 gives 12, -57 gives -5, -4.5
        // gives -4.
        assertEquals(12, s.op2exe(3, 0, 123), 0);
        assertEquals(-5, s.op2exe(3, 0, -57), 0);
        assertEquals(-4, s.op2exe(3, 0, -4.5), 0);
        assertEquals("<<", s.op2txt(3, 0));
        assertEquals(6, s.op2exe(4, -4, 10), 0);
        assertEquals("+3", s.op2txt(4, 3));
        assertEquals("-4", s.op2txt(4, -4));
        assertEquals(9, s.op2exe(5, 0, -3), 0);
        assertEquals("X\u00B2", s.op2txt(5, 0));
        // Value 12 turns every digit 1 into 2, so 1213 gives 2223, and trailing zeros stay; value
        // 7 means 0 to 7, so 105 gives 175.
        assertEquals(2223, s.op2exe(6, 12, 1213), 0);
        assertEquals(2223000, s.op2exe(6, 12, 1213000), 0);
        assertEquals(175, s.op2exe(6, 7, 105), 0);
        assertEquals("3 -> 7", s.op2txt(6, 37));
    }
}
