/*
 * Draws random integers; for example, min 3 and max 5 draws nextInt(3), giving 0 to 2, then adds
 * 3.
 */
package xxx.utils;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    /** Both bounds included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
