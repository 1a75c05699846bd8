package keo.thecalculatorpuzzle;

/**
 * Generates the puzzles, keeping their state in s
 */

public class game {

    /**Make one candidate puzzle, flagging redundant moves and shorter ways to the target*/
    public static void gameGen() {
        s.seed = s.rand.nextInt(99) + 1;
        s.targhist[0] = s.seed;
        s.bad = false;
        for (int i = 0; i < s.rec[0].length; i++) {
            int op = s.opSelect();
            int val = 0;
            if (op == 1 || op == 2) val = s.rand.nextInt(8) + 2;
            else if (op == 4) val = s.addsub[s.rand.nextInt(s.addsub.length)];
            else if (op == 6) {
                int from = s.rand.nextInt(10);
                int to = s.rand.nextInt(9);
                if (to >= from) to++;
                val = from * 10 + to;
            }
            s.rec[0][i] = op;
            s.rec[1][i] = val;
            // Only the first step columns are the path; the rest are extra buttons.
            if (i < s.step) {
                s.targhist[i + 1] = s.op2exe(op, val, s.targhist[i]);
                for (int j = 0; j <= i; j++) {
                    if (s.targhist[j] == s.targhist[i + 1]) s.bad = true;
                }
            }
        }
        s.targ = s.targhist[s.step];
        shorter(s.seed, 0, 0);
    }

    /**Set the move flags in test1 for each count of different buttons below step that reaches targ*/
    private static void shorter(double num, int used, int moves) {
        if (moves > 0 && num == s.targ) {
            if (moves == 1) test1.onemove = true;
            else if (moves == 2) test1.twomove = true;
            else if (moves == 3) test1.threemove = true;
            else if (moves == 4) test1.fourmove = true;
            else if (moves == 5) test1.fivemove = true;
        }
        if (moves + 1 >= s.step) return;
        for (int i = 0; i < s.rec[0].length; i++) {
            if ((used & 1 << i) == 0) shorter(s.op2exe(s.rec[0][i], s.rec[1][i], num), used | 1 << i, moves + 1);
        }
    }

    /**Generate puzzles until one has no redundant move, then lay out its buttons*/
    public static void setgame() {
        do {
            gameGen();
        } while (s.bad);
        s.shuf = s.arshuf(s.rec);
        s.played = true;
        s.hinted = false;
        s.numhint = 0;
    }
}
