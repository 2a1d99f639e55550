/*
 * Reports the current platform target as a fixed string, always the value "fabric".
 */
package architectury_inject_PickablePets_common_0e1bc019b6fa4083a0d50d4f51f540c4_82eee4c3ae805a83a86c5f4e8796cbb349564203efb60331002b207363a0083fPickablePets1201171devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() { return "fabric"; }
}
