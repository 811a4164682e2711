package unnamed;

import at.favre.lib.bytes.BytesTransformer;

// Ordinal lookup tables for switches over the transformer enums.
public abstract class BytesTransformerSwitchMap {
    public static final int[] $SwitchMap$at$favre$lib$bytes$BytesTransformer$ShiftTransformer$Type = new int[BytesTransformer.ShiftTransformer.Type.values().length];
    public static final int[] $SwitchMap$at$favre$lib$bytes$BytesTransformer$BitWiseOperatorTransformer$Mode;

    static {
        try {
            $SwitchMap$at$favre$lib$bytes$BytesTransformer$ShiftTransformer$Type[BytesTransformer.ShiftTransformer.Type.RIGHT_SHIFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$at$favre$lib$bytes$BytesTransformer$ShiftTransformer$Type[BytesTransformer.ShiftTransformer.Type.LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$favre$lib$bytes$BytesTransformer$BitWiseOperatorTransformer$Mode = new int[BytesTransformer.BitWiseOperatorTransformer.Mode.values().length];
        try {
            $SwitchMap$at$favre$lib$bytes$BytesTransformer$BitWiseOperatorTransformer$Mode[BytesTransformer.BitWiseOperatorTransformer.Mode.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$at$favre$lib$bytes$BytesTransformer$BitWiseOperatorTransformer$Mode[BytesTransformer.BitWiseOperatorTransformer.Mode.XOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$at$favre$lib$bytes$BytesTransformer$BitWiseOperatorTransformer$Mode[BytesTransformer.BitWiseOperatorTransformer.Mode.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
