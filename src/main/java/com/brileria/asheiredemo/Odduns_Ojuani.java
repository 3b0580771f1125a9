package com.brileria.asheiredemo;

/** The pages of family 11, Ojuani. */
public class Odduns_Ojuani extends ListaOdduns {
    public Odduns_Ojuani() {
        super(11, com.brileria.asheiredemo.ojuani.oddun.class);
    }
}
