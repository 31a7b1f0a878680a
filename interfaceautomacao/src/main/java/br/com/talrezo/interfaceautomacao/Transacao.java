/*
 * Declares the transaction contract: `realizaTransacao` turns an `EntradaTransacao` into a
 * `SaidaTransacao`, `confirmaTransacao` confirms a completed transaction, and `resolvePendencia`
 * settles a pending transaction using its data plus a `Confirmacao`.
 */
package br.com.talrezo.interfaceautomacao;

import androidx.annotation.NonNull;

import br.com.talrezo.interfaceautomacao.parser.ParseException;

public interface Transacao {

    SaidaTransacao realizaTransacao(@NonNull EntradaTransacao requisicao)
            throws QuedaConexaoTerminalExcecao, AplicacaoNaoInstaladaExcecao;

    void confirmaTransacao(@NonNull Confirmacao confirmacao)
            throws ParseException;

    void resolvePendencia(@NonNull TransacaoPendenteDados dadosTransacaoPendente, @NonNull Confirmacao confirmacao)
            throws ParseException;
}
