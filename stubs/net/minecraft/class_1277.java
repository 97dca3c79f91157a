// Stand-in for the game's container of a fixed number of stacks.
package net.minecraft;

import java.util.Arrays;

public class class_1277 {
    private final class_1799[] stacks;

    public class_1277(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public class_1799 method_5438(int index) {
        return stacks[index];
    }

    public void method_5447(int index, class_1799 stack) {
        stacks[index] = stack;
    }
}
