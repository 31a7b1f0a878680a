/*
 * Plain holder for the library version and a map from each installed payment app's name to its
 * version.
 */
package br.com.talrezo.interfaceautomacao;

import java.util.Map;

/**
 * Versao desta biblioteca e, para cada aplicacao de pagamento instalada, o seu nome e versao.
 */
public class Versoes {

    private String versaoBiblioteca;

    /**
     * Null until informed; the getter returns the same map reference it was given.
     */
    private Map<String, String> versaoApk;

    public void informaVersaoBiblioteca(String versaoBiblioteca) {
        this.versaoBiblioteca = versaoBiblioteca;
    }

    public String obtemVersaoBiblioteca() {
        return versaoBiblioteca;
    }

    /**
     * @param versaoApk nome de cada aplicacao instalada para a sua versao.
     */
    public void informaVersaoApk(Map<String, String> versaoApk) {
        this.versaoApk = versaoApk;
    }

    public Map<String, String> obtemVersaoApk() {
        return versaoApk;
    }
}
