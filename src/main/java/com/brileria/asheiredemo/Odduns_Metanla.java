package com.brileria.asheiredemo;

/** The pages of family 13, Metanla. */
public class Odduns_Metanla extends ListaOdduns {
    public Odduns_Metanla() {
        super(13, com.brileria.asheiredemo.metanla.oddun.class);
    }
}
