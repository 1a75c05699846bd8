package keo.thecalculatorpuzzle;

import java.util.Random;

/**
 * Initialize the global variables
 */

public class s {
    /*User set variables*/
    public static final boolean premium = false; //Is the app the premium version or not
    public static int step = 6; //Difficulty of the game

    /*Autoset variables*/
    public static int nbuttons = 6;
    public static boolean redun; //Buttons resulting in redundant moves is on
    public static boolean repopr; //+/- and X/2 is on
    public static boolean bad; //Generated at least 1 redundant move
    public static boolean back; //Back tracking is on
    public static boolean played; //Game is in progress
    public static int seed; //Seed for game

    public static double targ; //Target for display
    /**
     * These arrays are sized from step once, when the class loads, so later changes to step do not
     * resize targhist or rec.
     */
    public static double[] targhist = new double[step + 1]; //Target for in check
    public static boolean hinted; //Help was used
    public static int numhint; //Number of hints used
    //Record of moves
    public static int[][] rec = new int[2][step];
    //Positioning for moving
    public static int[][] shuf = new int[2][nbuttons];

    /**
     * Designated operation x value
     */
    public static final int[] addsub = new int[]{-9,-8,-7,-6,-5,-4,-3,-2,-1,1,2,3,4,5,6,7,8,9};

    public static Random rand = new Random(); //Instantiate random number generator

    /**
     * Random number generation to skew
     */
    private static int[] distribution = new int[]{4,4,2,5,3,2};

    /**
     * Picks an operation code from 1 to 6, weighted by distribution. The weights 4,4,2,5,3,2 give
     * cumulative totals 4,8,10,15,18,20, so code 1 has a 4/20 chance and code 3 has a 2/20 chance.
     */
    public static int opSelect() {
        int[] distcum = new int[distribution.length]; //Create an array to hold cumulative distribution
        int distemp = 0; //Temporary variable for distribution
        //Find cumulative distribution
        for (int i=0; i < distribution.length; i++) {
            distemp += distribution[i];
            distcum[i] = distemp;
        }
        // The bound is the total weight, so it must be positive. The if chain below assumes
        // exactly six weights.
        int opr = rand.nextInt(distcum[distribution.length-1]); //Random selection
        //Select operation according to distribution
        if(opr < distcum[0]) opr = 1;
        else if(opr >= distcum[0] && opr < distcum[1]) opr = 2;
        else if(opr >= distcum[1] && opr < distcum[2]) opr = 3;
        else if(opr >= distcum[2] && opr < distcum[3]) opr = 4;
        else if(opr >= distcum[3] && opr < distcum[4]) opr = 5;
        else opr = 6;
        return opr;
    }

    /**
     * Main functions
     */

    /**Randomize array records*/
    public static int[][] arshuf(int[][] src) {
        // Works on a copy, so src is left unchanged. Both rows of src must be at least as long as
        // row 0.
        int[][] array = new int[2][src[0].length];
        for (int i = 0; i<src[0].length; i++) {
            array[0][i] = src[0][i];
            array[1][i] = src[1][i];
        }
        // Each column is swapped as a whole, so an operation stays paired with its value.
        for (int i = 0; i < src[0].length;i++){
            int randomPosition = rand.nextInt(src[0].length);
            int temp0 = array[0][i];
            int temp1 = array[1][i];
            array[0][i] = array[0][randomPosition];
            array[1][i] = array[1][randomPosition];
            array[0][randomPosition] = temp0;
            array[1][randomPosition] = temp1;
        }
        return array;
    }

    /**Convert move int code to readable text*/
    public static String op2txt(int op, int val) {
        String out = "";
        switch (op) {
            case 1: //Multiply
                out = "x "+String.valueOf(val);
                break;
            case 2: //Divide
                out = "÷ "+String.valueOf(val);
                break;
            case 3: //Rightshift
                out = "<<";
                break;
            case 4: //Add/subtract
                // A positive value gets an explicit "+", and a negative value already carries its
                // "-".
                if (val>0) out = "+"+String.valueOf(val);
                else out = String.valueOf(val);
                break;
            case 5: //Square
                out = "X\u00B2";
                break;
            case 6: //Replace digit
                // The tens digit is the digit to replace and the units digit is its replacement,
                // so 37 shows "3 -> 7". Rounding absorbs float error, since 3.7%1 is slightly over
                // 0.7.
                String from = String.valueOf((int) Math.floor((double) val/10));
                String to = String.valueOf(Math.round(((double) val/10)%1*10));
                out = from+" -> "+to;
                break;
        }
        return out;
    }

    /**Execute operation according to move value*/
    public static double op2exe(int op, int val, double change) {
        switch (op) {
            case 1: //Multiply works
                change *= val;
                break;
            case 2: //Divide
                change /= val;
                break;
            case 3: //Rightshift
                // A whole number loses its last digit, truncating toward zero, so 123 becomes 12
                // and -57 becomes -5. A fraction loses its decimals, so -4.5 becomes -4.
                if (change%1 == 0) {
                    change = Math.signum(change/10)*Math.floor(Math.abs(change/10));
                } else {
                    change = Math.signum(change) * Math.floor(Math.abs(change));
                }
                break;
            case 4: //Addsubtract
                change += val;
                break;
            case 5: //Square
                change *= change;
                break;
            case 6: //Replace digit
                // Only charAt(0) of from is used, so "3.0" still gives the digit 3.
                String from = String.valueOf(Math.floor((double) val/10));
                String to = String.valueOf(Math.round(((double) val/10)%1*10));
                String changestr = MainActivity.nf.format(change);
                String outstr = "";
                for (int i = 0; i < changestr.length(); i++) {
                    // Every occurrence is replaced, so 1213 with val 12 becomes 2223. Commas are
                    // dropped so Double.valueOf can parse the result.
                    if (changestr.charAt(i) == from.charAt(0)) outstr += to;
                    else if (changestr.charAt(i) == ',');
                    else outstr += changestr.charAt(i);
                }
                // Throws NumberFormatException if outstr is not a number.
                change = Double.valueOf(outstr);
                break;
        }
        return change;
    }
}
