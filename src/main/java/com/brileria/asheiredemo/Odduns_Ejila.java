package com.brileria.asheiredemo;

/** The pages of family 12, Ejila. */
public class Odduns_Ejila extends ListaOdduns {
    public Odduns_Ejila() {
        super(12, com.brileria.asheiredemo.ejila.oddun.class);
    }
}
