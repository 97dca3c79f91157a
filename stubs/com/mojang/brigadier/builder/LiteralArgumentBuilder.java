// Stand-in for brigadier's LiteralArgumentBuilder: a node that matches its own name.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String name) {
        super(name);
    }

    @Override
    public Object parse(String word) {
        return word.equals(name) ? word : null;
    }
}
