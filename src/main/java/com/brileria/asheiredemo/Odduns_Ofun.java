package com.brileria.asheiredemo;

/** The pages of family 10, Ofun. */
public class Odduns_Ofun extends ListaOdduns {
    public Odduns_Ofun() {
        super(10, com.brileria.asheiredemo.ofun.oddun.class);
    }
}
