package com.brileria.asheiredemo;

/** The pages of family 4, Iroso. */
public class Odduns_Iroso extends ListaOdduns {
    public Odduns_Iroso() {
        super(4, com.brileria.asheiredemo.iroso.oddun.class);
    }
}
