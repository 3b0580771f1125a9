package com.brileria.asheiredemo;

/** The pages of family 2, Ejioko. */
public class Odduns_Ejioko extends ListaOdduns {
    public Odduns_Ejioko() {
        super(2, com.brileria.asheiredemo.ejioko.oddun.class);
    }
}
