/*
 * Checks that each class's URI keys, meaning its UriClass name plus every field annotation value,
 * equal exactly the set of public constants in the matching espec class.
 */
package br.com.talrezo.interfaceautomacao;

import static org.junit.Assert.assertEquals;

import br.com.talrezo.interfaceautomacao.espec.Customization;
import br.com.talrezo.interfaceautomacao.espec.PendingTransactionData;
import br.com.talrezo.interfaceautomacao.espec.PosData;
import br.com.talrezo.interfaceautomacao.espec.TransactionConfirmation;
import br.com.talrezo.interfaceautomacao.espec.TransactionInput;
import br.com.talrezo.interfaceautomacao.espec.TransactionOutput;
import br.com.talrezo.interfaceautomacao.parser.UriClass;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;

public class EspecTest {

    @Test
    public void chavesDoEspecSaoAsDasAnotacoes() throws Exception {
        confere(EntradaTransacao.class, TransactionInput.class);
        confere(SaidaTransacao.class, TransactionOutput.class);
        confere(Personalizacao.class, Customization.class);
        confere(DadosAutomacao.class, PosData.class);
        confere(TransacaoPendenteDados.class, PendingTransactionData.class);
        confere(Confirmacao.class, TransactionConfirmation.class);
    }

    private static void confere(Class<?> classe, Class<?> espec) throws Exception {
        Set<String> anotadas = new TreeSet<>();
        // The parent key counts too, so the espec class must list it among its constants.
        anotadas.add(classe.getAnnotation(UriClass.class).value());
        for (Field campo : classe.getDeclaredFields()) {
            for (Annotation anotacao : campo.getAnnotations()) {
                // value() is read reflectively, so every field annotation must expose a String
                // value(); unannotated fields add nothing.
                anotadas.add((String) anotacao.annotationType().getMethod("value").invoke(anotacao));
            }
        }
        Set<String> chaves = new TreeSet<>();
        for (Field constante : espec.getFields()) {
            // get(null) reads static constants, so every public field of the espec class must be a
            // static String.
            chaves.add((String) constante.get(null));
        }
        // TreeSets make order irrelevant and collapse duplicates; a failure message names the
        // espec class.
        assertEquals(espec.getSimpleName(), chaves, anotadas);
    }
}
