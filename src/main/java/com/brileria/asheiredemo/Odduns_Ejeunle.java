package com.brileria.asheiredemo;

/** The pages of family 8, Ejeunle. */
public class Odduns_Ejeunle extends ListaOdduns {
    public Odduns_Ejeunle() {
        super(8, com.brileria.asheiredemo.ejeunle.oddun.class);
    }
}
