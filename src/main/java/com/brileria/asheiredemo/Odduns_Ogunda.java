package com.brileria.asheiredemo;

/** The pages of family 3, Ogunda. */
public class Odduns_Ogunda extends ListaOdduns {
    public Odduns_Ogunda() {
        super(3, com.brileria.asheiredemo.ogunda.oddun.class);
    }
}
