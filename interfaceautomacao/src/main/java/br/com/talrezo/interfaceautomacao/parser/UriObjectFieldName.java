/*
 * Runtime-retained; leCampos rebuilds the nested type, so it too needs a no-argument constructor.
 */
package br.com.talrezo.interfaceautomacao.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Chave de um objeto aninhado, escrito como a sua propria query string codificada.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface UriObjectFieldName {
    String value();
}
