package com.brileria.asheiredemo;

/** The pages of family 7, Oddi. */
public class Odduns_Oddi extends ListaOdduns {
    public Odduns_Oddi() {
        super(7, com.brileria.asheiredemo.oddi.oddun.class);
    }
}
