/*
 * Runtime-retained; writing reads the whole file, and reading writes the decoded bytes into a
 * fresh temp file.
 */
package br.com.talrezo.interfaceautomacao.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Chave de um campo File, escrito com o conteudo do arquivo em Base64.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface UriFileFieldName {
    String value();
}
