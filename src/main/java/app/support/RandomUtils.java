/*
 * Returns a random int in [0, capacity), or 0 when capacity is zero or negative.
 */
package app.support;

import java.util.Random;

public class RandomUtils {

    public static int randomInt(int capacity) {
        if (capacity <= 0) {
            return 0;
        }
        return new Random().nextInt(capacity);
    }

}
