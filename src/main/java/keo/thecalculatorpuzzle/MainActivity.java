/*
 * Builds the puzzle screen in code as one vertical column: four text views, one button per
 * operation, then Back, Hint and New. newGame gets a puzzle from game.setgame, labels the
 * operation buttons from the columns of s.shuf and resets the count. press applies one button to
 * num and records the prior number and the button index, so back can undo moves in reverse order.
 * hint compares num with s.targhist at the current move count to tell whether play is still on the
 * generated path. show redraws the three counters after every change.
 */
package keo.thecalculatorpuzzle;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The puzzle screen
 */

public class MainActivity extends Activity {
    /**
     * Public and static so tests can format values exactly as the screen does, e.g. 2223000 shows
     * as "2,223,000".
     */
    public static NumberFormat nf = NumberFormat.getInstance(Locale.US); //Commas and up to 3 decimals

    TextView targView, numView, movesView, msgView;
    /**
     * Button index b always pairs with column b of s.shuf, which press and newGame both read.
     */
    Button[] opButtons = new Button[s.nbuttons];
    Button backButton, hintButton, newButton;
    double num; //Current number
    int moves; //Moves used
    double[] numhist = new double[s.nbuttons + 1]; //Number before each move
    int[] pressed = new int[s.nbuttons]; //Button of each move

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        targView = new TextView(this);
        numView = new TextView(this);
        movesView = new TextView(this);
        msgView = new TextView(this);
        layout.addView(targView);
        layout.addView(numView);
        layout.addView(movesView);
        layout.addView(msgView);
        for (int i = 0; i < s.nbuttons; i++) {
            // A final copy is needed because the lambda cannot capture the changing loop variable
            // i.
            final int b = i;
            opButtons[i] = new Button(this);
            opButtons[i].setOnClickListener(v -> press(b));
            layout.addView(opButtons[i]);
        }
        backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> back());
        hintButton = new Button(this);
        hintButton.setText("Hint");
        hintButton.setOnClickListener(v -> hint());
        newButton = new Button(this);
        newButton.setText("New");
        newButton.setOnClickListener(v -> newGame());
        layout.addView(backButton);
        layout.addView(hintButton);
        layout.addView(newButton);
        setContentView(layout);
        // Must come last, since newGame writes to the buttons and views created above.
        newGame();
    }

    void newGame() {
        game.setgame();
        num = s.seed;
        moves = 0;
        for (int i = 0; i < s.nbuttons; i++) {
            opButtons[i].setText(s.op2txt(s.shuf[0][i], s.shuf[1][i]));
            opButtons[i].setEnabled(true);
        }
        msgView.setText("");
        show();
    }

    void press(int b) {
        // Presses are ignored once the puzzle is solved, which sets s.played false, or once the
        // move count reaches s.step.
        if (!s.played || moves >= s.step) return;
        numhist[moves] = num;
        pressed[moves] = b;
        num = s.op2exe(s.shuf[0][b], s.shuf[1][b], num);
        moves++;
        // Each button can be used once per attempt; back re-enables it.
        opButtons[b].setEnabled(false);
        // An exact double compare works because s.targ came from the same op2exe sequence applied
        // to the same seed.
        if (num == s.targ) {
            s.played = false;
            msgView.setText(s.hinted ? "Solved with " + s.numhint + " hints" : "Solved!");
        } else if (moves == s.step) {
            msgView.setText("No moves left");
        }
        show();
    }

    void back() {
        if (moves == 0) return;
        moves--;
        num = numhist[moves];
        opButtons[pressed[moves]].setEnabled(true);
        msgView.setText("");
        show();
    }

    void hint() {
        // Play is on the path only if num equals the path value for this move count; rec column
        // moves is then the next step. After a wrong first press num differs from targhist[1], so
        // the message is "Go back".
        if (moves < s.step && num == s.targhist[moves]) {
            msgView.setText("Next: " + s.op2txt(s.rec[0][moves], s.rec[1][moves]));
        } else {
            msgView.setText("Go back");
        }
        // The count grows for either message, so a "Go back" hint counts too.
        s.hinted = true;
        s.numhint++;
    }

    void show() {
        targView.setText("Target: " + nf.format(s.targ));
        numView.setText(nf.format(num));
        movesView.setText("Moves: " + moves + "/" + s.step);
    }
}
