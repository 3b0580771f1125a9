package com.brileria.asheiredemo;

/** The pages of family 9, Osa. */
public class Odduns_Osa extends ListaOdduns {
    public Odduns_Osa() {
        super(9, com.brileria.asheiredemo.osa.oddun.class);
    }
}
