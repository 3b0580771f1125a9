package com.brileria.asheiredemo;

/** The pages of family 1, Okana. */
public class Odduns_Okana extends ListaOdduns {
    public Odduns_Okana() {
        super(1, com.brileria.asheiredemo.okana.oddun.class);
    }
}
