package com.brileria.asheiredemo;

/** The pages of family 6, Obara. */
public class Odduns_Obara extends ListaOdduns {
    public Odduns_Obara() {
        super(6, com.brileria.asheiredemo.obara.oddun.class);
    }
}
