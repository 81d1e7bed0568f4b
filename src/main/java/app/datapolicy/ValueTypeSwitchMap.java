/*
 * Fills three ordinal-indexed int arrays once, when the class initialises, numbering the listed
 * constants of each enum from 1 in declaration order.
 */
package app.datapolicy;

// Ordinal lookup tables for switches over ValueType, DataKind and AdSourceType.
public abstract class ValueTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] iArr = new int[ValueType.values().length];
        iArr[ValueType.ARRAY.ordinal()] = 1;
        iArr[ValueType.BOOL.ordinal()] = 2;
        iArr[ValueType.INT.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
        // DataKind APP_DATA and USER_DATA become 1 and 2; any other DataKind ordinal reads 0.
        int[] iArr2 = new int[DataKind.values().length];
        iArr2[DataKind.APP_DATA.ordinal()] = 1;
        iArr2[DataKind.USER_DATA.ordinal()] = 2;
        $EnumSwitchMapping$1 = iArr2;
        int[] iArr3 = new int[AdSourceType.values().length];
        iArr3[AdSourceType.MOBILE_APP_INSTALL.ordinal()] = 1;
        iArr3[AdSourceType.CUSTOM.ordinal()] = 2;
        // AdSourceType.OTHER gets no entry, so its slot keeps the int default 0, which differs
        // from every mapped case.
        $EnumSwitchMapping$2 = iArr3;
    }
}
