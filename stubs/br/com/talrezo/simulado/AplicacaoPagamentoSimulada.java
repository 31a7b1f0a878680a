/*
 * STAND-IN (stubs/): a aplicacao de pagamento, outro app do aparelho, que aqui nao e reconstruida.
 * Serve so aos testes e ao exemplo, nunca entra na biblioteca.
 */
package br.com.talrezo.simulado;

import static br.com.talrezo.interfaceautomacao.espec.TransactionOutput.*;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import br.com.talrezo.interfaceautomacao.ComunicacaoServico;
import br.com.talrezo.interfaceautomacao.espec.PendingTransactionData;
import br.com.talrezo.interfaceautomacao.espec.PosData;
import br.com.talrezo.interfaceautomacao.espec.TransactionConfirmation;
import br.com.talrezo.interfaceautomacao.espec.TransactionInput;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Atende os Intents ACTION_VIEW das URIs app://payment, app://confirmation e app://resolve, lendo
 * e escrevendo as chaves pelas constantes de espec. Responde a um pagamento a partir da entrada
 * (ecoa operacao, valor, moeda e transactionId, numera os seus NSUs, monta o comprovante e pede
 * confirmacao) e guarda cada transacao nao confirmada, que informa como pendente nos pagamentos
 * seguintes ate chegar a sua confirmacao ou a resolucao da pendencia.
 */
public class AplicacaoPagamentoSimulada {

    /**
     * Contem o texto que Transacoes.obtemVersoes procura nos pacotes instalados.
     */
    public static final String PACOTE = "br.com.talrezo.simulado.clientepaygoweb";
    public static final String NOME = "Pagamento simulado";
    public static final String VERSAO = "1.0-simulado";

    private int ultimoNsu = 0;

    /**
     * Transacoes nao confirmadas: identificador de confirmacao para os dados da pendencia.
     */
    private final Map<String, Map<String, String>> naoConfirmadas = new LinkedHashMap<>();

    /**
     * Objetos da ultima URI recebida, pelo nome do pai.
     */
    private final Map<String, Map<String, String>> ultimoPedido = new HashMap<>();

    private boolean cancelaProxima = false;

    /**
     * O operador cancela a proxima transacao na tela da aplicacao: a resposta vem sem "output".
     */
    public void cancelaProximaTransacao() {
        cancelaProxima = true;
    }

    public Map<String, Map<String, String>> obtemUltimoPedido() {
        return ultimoPedido;
    }

    /**
     * @return para um pagamento, o Intent da resposta ao componente que o pedido indica; senao null.
     */
    @SuppressWarnings("deprecation")
    public Intent atende(Intent pedido) {
        Uri uri = pedido.getData();
        ultimoPedido.clear();
        le(uri.getEncodedQuery()).forEach((pai, campos) -> ultimoPedido.put(pai, le(campos)));
        switch (uri.getAuthority()) {
            case "confirmation":
                naoConfirmadas.remove(ultimoPedido.get(TransactionConfirmation.CONFIRMATION)
                        .get(TransactionConfirmation.CONFIRMATION_TRANSACTION_ID));
                return null;
            case "resolve":
                String nsu = ultimoPedido.get(PendingTransactionData.PENDING_TRANSACTION)
                        .get(PendingTransactionData.TRANSACTION_NSU);
                naoConfirmadas.values().removeIf(pendencia -> pendencia.get(PendingTransactionData.TRANSACTION_NSU).equals(nsu));
                return null;
            default:
                String resposta = "app://payment";
                if (!cancelaProxima) {
                    resposta += "?" + escreve(Map.of(OUTPUT, escreve(paga())));
                }
                cancelaProxima = false;
                ComponentName servico = pedido.getParcelableExtra(ComunicacaoServico.RESPOSTA);
                return new Intent().setComponent(servico).setData(Uri.parse(resposta));
        }
    }

    private Map<String, String> paga() {
        Map<String, String> entrada = ultimoPedido.get(TransactionInput.INPUT);
        Map<String, String> saida = new LinkedHashMap<>();
        if (!naoConfirmadas.isEmpty()) {
            saida.put(PENDING_TRANSACTION_EXISTS, "true");
            saida.put(PENDING_TRANSACTION_DATA, escreve(naoConfirmadas.values().iterator().next()));
        }
        String nsu = String.format(Locale.US, "%06d", ++ultimoNsu);
        String confirmacao = "CONF" + nsu;
        for (String chave : new String[]{OPERATION, AMOUNT, CURRENCY_CODE, TRANSACTION_ID, ORIGINAL_TRANSACTION_NSU}) {
            saida.put(chave, entrada.get(chave));
        }
        saida.put(TRANSACTION_NSU, nsu);
        saida.put(TERMINAL_NSU, nsu);
        saida.put(DATE_TIME_TRANSACTION, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        saida.put(CONFIRMATION_TRANSACTION_ID, confirmacao);
        saida.put(REQUIRES_CONFIRMATION, "true");
        saida.put(TRANSACTION_RESULT, "0");
        saida.put(RESULT_MESSAGE, "TRANSACAO AUTORIZADA");
        saida.put(PRINT_RECEIPTS, "VIA_CLIENTE_E_ESTABELECIMENTO");
        saida.put(FULL_RECEIPT, ultimoPedido.get(PosData.POS_DATA).get(PosData.POS_NAME) + "\n"
                + entrada.get(TransactionInput.OPERATION) + " " + entrada.get(TransactionInput.AMOUNT) + "\nNSU " + nsu);

        Map<String, String> pendencia = new HashMap<>();
        pendencia.put(PendingTransactionData.PROVIDER_NAME, "SIMULADO");
        pendencia.put(PendingTransactionData.MERCHANT_ID, "0001");
        pendencia.put(PendingTransactionData.LOCAL_NSU, nsu);
        pendencia.put(PendingTransactionData.TRANSACTION_NSU, nsu);
        pendencia.put(PendingTransactionData.HOST_NSU, nsu);
        naoConfirmadas.put(confirmacao, pendencia);
        return saida;
    }

    private static Map<String, String> le(String query) {
        Map<String, String> valores = new HashMap<>();
        for (String par : query.split("&")) {
            String[] chaveValor = par.split("=", 2);
            if (chaveValor.length == 2) {
                valores.put(URLDecoder.decode(chaveValor[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(chaveValor[1], StandardCharsets.UTF_8));
            }
        }
        return valores;
    }

    private static String escreve(Map<String, String> valores) {
        StringJoiner query = new StringJoiner("&");
        valores.forEach((chave, valor) -> {
            if (valor != null) {
                query.add(URLEncoder.encode(chave, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(valor, StandardCharsets.UTF_8));
            }
        });
        return query.toString();
    }
}
