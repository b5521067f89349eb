package jaldevio.jaldevio.nunchakuitem;

/**
 * Holds one static flag for the whole JVM, not one per player or per stack. NunchakuEvent writes
 * it and NunchakuItem reads it.
 */
public class NunchakuCombo
{
    private static boolean isSpinning = false;

    public static boolean isSpinning()
    {
        return isSpinning;
    }

    public static void setSpinning(boolean currentlySpinning)
    {
        isSpinning = currentlySpinning;
    }
}
