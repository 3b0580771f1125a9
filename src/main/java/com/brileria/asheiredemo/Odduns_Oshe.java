package com.brileria.asheiredemo;

/** The pages of family 5, Oshe. */
public class Odduns_Oshe extends ListaOdduns {
    public Odduns_Oshe() {
        super(5, com.brileria.asheiredemo.oshe.oddun.class);
    }
}
