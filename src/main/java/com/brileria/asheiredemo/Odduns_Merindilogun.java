package com.brileria.asheiredemo;

/** The pages of family 16, Merindilogun. */
public class Odduns_Merindilogun extends ListaOdduns {
    public Odduns_Merindilogun() {
        super(16, com.brileria.asheiredemo.merindilogun.oddun.class);
    }
}
