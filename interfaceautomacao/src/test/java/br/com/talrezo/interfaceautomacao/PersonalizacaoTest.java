/*
 * Checks that Personalizacao.Builder rejects a malformed font color with IllegalArgumentException
 * and that a rejected call leaves the color accepted before it in place for build.
 */
package br.com.talrezo.interfaceautomacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PersonalizacaoTest {

    @Test
    public void corForaDoFormatoLancaEMantemValorAnterior() {
        Personalizacao.Builder builder = new Personalizacao.Builder().informaCorFonte("#112233");
        assertThrows(IllegalArgumentException.class, () -> builder.informaCorFonte("#123"));
        assertThrows(IllegalArgumentException.class, () -> builder.informaCorFonte("1122334"));
        assertEquals("#112233", builder.build().obtemCorFonte());
    }
}
