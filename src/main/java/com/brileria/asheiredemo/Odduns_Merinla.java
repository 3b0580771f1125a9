package com.brileria.asheiredemo;

/** The pages of family 14, Merinla. */
public class Odduns_Merinla extends ListaOdduns {
    public Odduns_Merinla() {
        super(14, com.brileria.asheiredemo.merinla.oddun.class);
    }
}
