// Stand-in for Minecraft 1.16.5's TranslationTextComponent; with no language loaded it reads as its key and arguments.
package net.minecraft.util.text;

import java.util.Arrays;
import java.util.stream.Collectors;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        return args.length == 0 ? key : key + Arrays.stream(args)
                .map(a -> a instanceof ITextComponent ? ((ITextComponent) a).getString() : String.valueOf(a))
                .collect(Collectors.joining(", ", "(", ")"));
    }
}
