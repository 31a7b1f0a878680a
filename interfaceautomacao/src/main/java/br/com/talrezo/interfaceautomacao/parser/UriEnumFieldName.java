/*
 * Runtime-retained; reading calls Enum.valueOf, so a name that is not one of the field type's
 * constants raises ParseException.
 */
package br.com.talrezo.interfaceautomacao.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Chave de um campo enum, escrito com o nome da constante.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface UriEnumFieldName {
    String value();
}
