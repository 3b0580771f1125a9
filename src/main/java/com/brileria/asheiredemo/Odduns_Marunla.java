package com.brileria.asheiredemo;

/** The pages of family 15, Marunla. */
public class Odduns_Marunla extends ListaOdduns {
    public Odduns_Marunla() {
        super(15, com.brileria.asheiredemo.marunla.oddun.class);
    }
}
