/*
 * Measures the game generator. countMoves sets s.step to 4, runs game.gameGen 100000 times and
 * counts the games that leave s.bad false, along with how many of those also have each move flag
 * set, then prints each count and its share of that total. testAccuracy replays the recorded moves
 * from s.seed and prints the game's state when the result equals s.targ; main never calls it.
 */
package keo.thecalculatorpuzzle;

import java.util.Arrays;
import java.util.Random;

/*Use only when testing, not for building*/

public class test1 {
    private static int count, count1, count2, count3, count4, count5;
    public static boolean onemove, twomove, threemove, fourmove, fivemove;
    private static Random rand = new Random();

    public static void main(String[] arg) {
        countMoves();
    }

    private static void countMoves() {
        count = 0;
        count1 = 0;
        count2 = 0;
        count3 = 0;
        count4 = 0;
        count5 = 0;
        s.step = 4;
        for (int i = 0; i<100000; i++) {
            // Clear the flags before each game so one game's flags are not carried into the next
            // count.
            onemove = false;
            twomove = false;
            threemove = false;
            fourmove = false;
            fivemove = false;
            game.gameGen();
            if (!s.bad) count++;
            if (onemove && !s.bad) count1++;
            if (twomove && !s.bad) count2++;
            if (threemove && !s.bad) count3++;
            if (fourmove && !s.bad) count4++;
            if (fivemove && !s.bad) count5++;
        }
        System.out.println(count);
        // The cast makes this float division; for example 8000 of 80000 prints 10.0, and a total
        // of 0 prints NaN.
        System.out.println(count1+ " "+(float) count1/count*100);
        System.out.println(count2+ " "+(float) count2/count*100);
        System.out.println(count3+ " "+(float) count3/count*100);
        System.out.println(count4+ " "+(float) count4/count*100);
        System.out.println(count5+ " "+(float) count5/count*100);
    }

    private static void testAccuracy() {
        for (int j = 0; j<30;j++) {
            game.setgame();
            Double output = (double) s.seed;
            Double[] hist = new Double[s.step];
            for (int i = 0; i < s.step; i++) {
                output = s.op2exe(s.rec[0][i], s.rec[1][i], output);
                hist[i] = output;
            }
            // The Double is unboxed, so this is an exact numeric match.
            if (output == s.targ) {
                System.out.println("seed: " + s.seed + " Target: " + s.targ + " output: " + output);
                System.out.println(Arrays.deepToString(s.rec)+Arrays.deepToString(s.shuf));
                System.out.println("Targ hist: "+ Arrays.toString(s.targhist)+" Current hist: "+ Arrays.toString(hist));
            }
        }
    }
}
